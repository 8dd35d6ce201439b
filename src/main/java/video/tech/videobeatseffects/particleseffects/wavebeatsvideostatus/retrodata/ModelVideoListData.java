/*
 * Gson fills this from the video list reply: data holds a Data object whose templates and
 * categories lists take the JSON keys of the same names, and a key absent from the reply leaves
 * its list null.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata;

import java.util.ArrayList;

/**
 * The web service's answer: {"data":{"templates":[...],"categories":[...]}}.
 */
public class ModelVideoListData {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public ArrayList<ModelVideoList> templates;
        public ArrayList<ModelVideoCategoryData> categories;

        public ArrayList<ModelVideoList> getTemplatesList() {
            return templates;
        }

        public ArrayList<ModelVideoCategoryData> getCategoriesList() {
            return categories;
        }
    }
}
