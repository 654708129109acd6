// Stand-in for the M3G (JSR-184) renderer, which the host does not have: the base type of what Loader.load returns.
package javax.microedition.m3g;

public abstract class Object3D {
}
