package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category with its templates; drawableCount is the icon index the category list assigns.
 */
public class ModelVideoCategoryData implements Serializable {
    public String name;
    /**
     * drawableCount is not part of the service's data. It stays 0 until setDrawableCount is
     * called.
     */
    public int drawableCount;
    /**
     * Gson leaves this null when the category has no "templates" key.
     */
    public ArrayList<ModelVideoList> templates;

    public String getName() {
        return name;
    }

    public int getDrawableCount() {
        return drawableCount;
    }

    public void setDrawableCount(int drawableCount) {
        this.drawableCount = drawableCount;
    }

    public ArrayList<ModelVideoList> getTemplates() {
        return templates;
    }
}
