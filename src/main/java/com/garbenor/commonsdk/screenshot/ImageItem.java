/*
 * A serializable pair of an image URL and its index, held in public fields.
 */
package com.garbenor.commonsdk.screenshot;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String url;
    public int index;
}
