package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata;

import java.io.Serializable;

/**
 * One template as the web service lists it; passed between screens as JSON or Serializable.
 */
public class ModelVideoList implements Serializable {
    /**
     * The id names the template's work folder, work/<id>. Gson fills these fields by name from the
     * service's JSON keys.
     */
    public int id;
    public String title;
    /**
     * A width or height below 2 is replaced by 720x1280 when exporting.
     */
    public int width;
    public int height;
    public boolean isHot;
    public boolean isNew;
    public String thumbUrl;
    // The preview clip the download screen plays, and the template zip it downloads.
    public String videoUrl;
    public String zipUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getZipUrl() {
        return zipUrl;
    }
}
