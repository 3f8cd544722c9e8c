/*
 * A sticker record that can be written to a Parcel and rebuilt from one, which StickerPack relies
 * on when it parcels its sticker list.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One sticker of a pack: its file name under the pack's asset folder and its emojis.
 */
public final class Sticker implements Parcelable {
    public String imageFileName;
    public List<String> emojis;

    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            // Fields are read back in the order writeToParcel writes them, file name first and
            // then the emoji list, so the two methods must change together.
            return new Sticker(in.readString(), in.createStringArrayList());
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageFileName);
        dest.writeStringList(emojis);
    }
}
