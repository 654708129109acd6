// Stand-in for the M3G (JSR-184) renderer, which the host does not have: the game only names the type.
package javax.microedition.m3g;

public class Fog extends Object3D {
}
