package profile;

/** The screen behind ProfileDialog, which takes the picture and uploads it. */
public interface ProfileDialogListener {
    void callCamera();

    void callImagePicker();

    /** One of the four default pictures, by its index 0 to 3. */
    void changedBaseProfile(int index);
}
