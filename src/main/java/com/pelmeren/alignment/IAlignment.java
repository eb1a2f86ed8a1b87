/*
 * Marker interface for alignments that adds no members beyond those of IObject.
 */
package com.pelmeren.alignment;

import com.pelmeren.IObject;

public interface IAlignment extends IObject {
}
