/*
 * Parcelable so a list of images can travel as an Intent extra. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.elnoTix.Darood.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of a category: its number, the category's image name and its drawable.
 */
public class ImageModel implements Parcelable {
    private int number;
    private String imageName;
    private int imageResource;

    public ImageModel(int number, String imageName, int imageResource) {
        this.number = number;
        this.imageName = imageName;
        this.imageResource = imageResource;
    }

    protected ImageModel(Parcel in) {
        // Reads int, string, int in the order writeToParcel wrote them. Reordering either side
        // would make the reads mismatch.
        this(in.readInt(), in.readString(), in.readInt());
    }

    public int getImageResource() {
        return imageResource;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(imageName);
        dest.writeInt(imageResource);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this exact field name when unparcelling, for example in
     * getParcelableArrayListExtra.
     */
    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
