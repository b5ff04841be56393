/*
 * A final class with no members, so it supplies no ids.
 */
package com.cmcm.gl.ids;

public final class EmptyIdHolder {

}
