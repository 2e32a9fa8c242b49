/*
 * An empty public class with no fields, no methods and no behavior of its own.
 */
package model;

public class TrackInfo {
}
