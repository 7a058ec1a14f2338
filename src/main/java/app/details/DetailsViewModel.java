package app.details;

import androidx.lifecycle.A_2;
import androidx.lifecycle.Q_2;

public class DetailsViewModel extends Q_2 {

    public final A_2 readyState = new A_2();

    /**
     * Starts at -1, which is outside any valid index.
     */
    public int selectedIndex = -1;

    public A_2 viewState;
}
