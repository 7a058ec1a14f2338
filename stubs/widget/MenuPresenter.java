// Stand-in for appcompat ActionMenuPresenter: tells whether the overflow menu is open.
package widget;
public interface MenuPresenter {
    boolean isOverflowShowing();
}
