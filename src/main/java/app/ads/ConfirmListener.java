package app.ads;

// Told when the user confirms the watch-video sheet.
public interface ConfirmListener {
  void onConfirm();
}
