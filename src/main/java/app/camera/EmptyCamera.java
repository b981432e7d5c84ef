/*
 * An empty class that declares no fields, constructors or methods.
 */
package app.camera;

public class EmptyCamera {
}
