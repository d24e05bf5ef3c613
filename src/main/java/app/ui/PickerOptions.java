/*
 * Parcelable set of picker settings: selected image items, optional files, text labels, position
 * and paging numbers, and five boolean flags. writeToParcel writes the base class fields first and
 * then this class's fields, and CREATOR reads them back in exactly the same order. Any field added
 * to one side must be added at the same point on the other.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import options.BaseOptions;
import media.ImageItem;

import java.io.File;
import java.util.ArrayList;

public final class PickerOptions extends BaseOptions {

  public static final Parcelable.Creator<PickerOptions> CREATOR = new Parcelable.Creator<PickerOptions>() {
    @Override public PickerOptions createFromParcel(Parcel in) {
      PickerOptions pickerOptions = new PickerOptions(in);
      pickerOptions.position = -1;
      pickerOptions.items = in.createTypedArrayList(ImageItem.CREATOR);
      // A leading byte tells whether a file list follows; when it is 0 the list stays null,
      // matching a null files value on the writing side.
      boolean mExportFile = in.readByte() != 0;
      if (mExportFile) {
        pickerOptions.files = new ArrayList<>();
        in.readList(pickerOptions.files, File.class.getClassLoader());
      }
      pickerOptions.title = in.readString();
      pickerOptions.description = in.readString();
      pickerOptions.caption = in.readString();
      pickerOptions.position = in.readInt();
      pickerOptions.limit = in.readInt();
      pickerOptions.offset = in.readInt();
      pickerOptions.count = in.readInt();
      // Each flag travels as one byte, 1 for true and 0 for false.
      pickerOptions.multiSelect = in.readByte() != 0;
      pickerOptions.showCamera = in.readByte() != 0;
      pickerOptions.allowCrop = in.readByte() != 0;
      pickerOptions.selected = in.readByte() != 0;
      pickerOptions.enabled = in.readByte() != 0;
      return pickerOptions;
    }

    @Override public PickerOptions[] newArray(int size) {
      return new PickerOptions[size];
    }
  };

  public boolean multiSelect;
  public boolean showCamera;
  public boolean allowCrop;
  public boolean selected;
  public boolean enabled;
  public ArrayList<ImageItem> items;
  public ArrayList<File> files;
  public String title;
  public String description;
  public String caption;
  /**
   * Defaults to -1 when built with the no-argument constructor; the parcel path overwrites it with
   * the written value.
   */
  public int position = -1;
  public int limit;
  public int offset;
  public int count;

  public PickerOptions() {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(this.items);
    boolean mExportFile = files != null;
    dest.writeByte((byte) (mExportFile ? 1 : 0));
    if (mExportFile) {
      dest.writeList(this.files);
    }
    dest.writeString(title);
    dest.writeString(description);
    dest.writeString(caption);
    dest.writeInt(position);
    dest.writeInt(limit);
    dest.writeInt(offset);
    dest.writeInt(count);
    dest.writeByte((byte) (multiSelect ? 1 : 0));
    dest.writeByte((byte) (showCamera ? 1 : 0));
    dest.writeByte((byte) (allowCrop ? 1 : 0));
    dest.writeByte((byte) (selected ? 1 : 0));
    dest.writeByte((byte) (enabled ? 1 : 0));
  }

  /**
   * Fills only the base class fields; CREATOR reads the rest from the same parcel right after this
   * returns.
   */
  public PickerOptions(Parcel in) {
    super(in);
  }
}
