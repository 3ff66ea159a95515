package com.belrefen.commonlib.imageloader.e;

import com.bumptech.glide.s.l.o_2;

/**
 * Adds no members; addCallback and removeCallback accept only this subtype.
 */
public interface ResourceSizeCallback extends o_2 {

}
