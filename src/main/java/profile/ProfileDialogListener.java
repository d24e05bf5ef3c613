package profile;

/** What the profile dialog's choices ask of the screen that opened it. */
public interface ProfileDialogListener {
    void callCamera();

    void callImagePicker();

    void changedBaseProfile(int index);
}
