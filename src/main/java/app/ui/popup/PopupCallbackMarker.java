package app.ui.popup;

/** Marks the popup dialog that the popup pages report back to (HolderPopup casts it to PopupDialogFragment). */
public interface PopupCallbackMarker {
}
