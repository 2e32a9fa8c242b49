/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package config;

public class PlayerConfig {
}
