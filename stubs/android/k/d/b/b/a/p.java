// Stand-in for the Ads SDK's RequestConfiguration and its builder p.a.
package k.d.b.b.a;

public class p {

    private final int childDirectedTag;
    private final String maxContentRating;

    p(int childDirectedTag, String maxContentRating) {
        this.childDirectedTag = childDirectedTag;
        this.maxContentRating = maxContentRating;
    }

    /** A builder starting from this configuration. */
    public a a() {
        a builder = new a();
        builder.tag = childDirectedTag;
        builder.rating = maxContentRating;
        return builder;
    }

    public static class a {
        private int tag;
        private String rating;

        /** Sets the child-directed treatment tag. */
        public void c(int tag) {
            this.tag = tag;
        }

        /** Sets the maximum ad content rating. */
        public void b(String rating) {
            this.rating = rating;
        }

        public p a() {
            return new p(tag, rating);
        }
    }
}
