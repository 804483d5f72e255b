package cn.callerio.video.model;

/**
 * One option for an ijk (ffmpeg) player: its category (1 format, 2 codec, 4 player), name and value.
 */
public class VideoOptionModel {
    public final int category;
    public final String name;
    public final int valueInt;

    public VideoOptionModel(int category, String name, int valueInt) {
        this.category = category;
        this.name = name;
        this.valueInt = valueInt;
    }
}
