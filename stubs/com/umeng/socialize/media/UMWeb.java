// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: written from the calls in
// this tree. The share platforms are outside apps: a platform whose app is not installed is reported
// as such, an installed one gets a send intent and its result comes back through onActivityResult.
package com.umeng.socialize.media;

/** A web page link. */
public class UMWeb extends BaseMediaObject {
    final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    @Override
    public String toText() {
        return join(title, description, url);
    }
}
