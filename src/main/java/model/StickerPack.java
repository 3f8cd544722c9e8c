/*
 * A pack record built by StickerPackManager from contents.json and used by the screens and the
 * content provider. Its stickers are parceled as a typed list of Sticker.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A sticker pack as listed in assets/contents.json; type 2 is the "more apps" row and
 * totalSize is the byte count of its tray and sticker files.
 */
public final class StickerPack implements Parcelable {
    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public int type;
    public boolean isPremium;
    public long totalSize;
    public List<Sticker> stickers;

    public StickerPack(String identifier, String name, String publisher, String trayImageFile, int type,
            boolean isPremium, long totalSize, List<Sticker> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.type = type;
        this.isPremium = isPremium;
        this.totalSize = totalSize;
        this.stickers = stickers;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            // Fields are read in exactly the order writeToParcel writes them. isPremium is rebuilt
            // from an int, where any nonzero value means true, and the sticker list comes back
            // through Sticker.CREATOR.
            return new StickerPack(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(),
                    in.readInt() != 0, in.readLong(), in.createTypedArrayList(Sticker.CREATOR));
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeInt(type);
        // isPremium is written as 1 or 0 to match the nonzero test on read. A new field has to be
        // added here and in createFromParcel at the same position.
        dest.writeInt(isPremium ? 1 : 0);
        dest.writeLong(totalSize);
        dest.writeTypedList(stickers);
    }
}
