/** Denotes something that carries a version.
 */
public interface Versionable {
}
