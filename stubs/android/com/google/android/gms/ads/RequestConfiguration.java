// Stand-in for the Ads SDK's RequestConfiguration and its Builder.
package com.google.android.gms.ads;

public class RequestConfiguration {

    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    public static final String MAX_AD_CONTENT_RATING_G = "G";

    private final int childDirectedTag;
    private final String maxContentRating;

    RequestConfiguration(int childDirectedTag, String maxContentRating) {
        this.childDirectedTag = childDirectedTag;
        this.maxContentRating = maxContentRating;
    }

    /** A builder starting from this configuration. */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.tag = childDirectedTag;
        builder.rating = maxContentRating;
        return builder;
    }

    public static class Builder {
        /**
         * Starts at 0 here, which the SDK reads as false; the SDK starts unspecified (-1).
         */
        private int tag;
        private String rating;

        /**
         * Returns void here; the SDK's Builder returns itself for chaining.
         */
        public void setTagForChildDirectedTreatment(int tag) {
            this.tag = tag;
        }

        public void setMaxAdContentRating(String rating) {
            this.rating = rating;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(tag, rating);
        }
    }
}
