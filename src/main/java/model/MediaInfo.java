/*
 * Declares an empty public class; it holds no fields or methods.
 */
package model;

public class MediaInfo {
}
