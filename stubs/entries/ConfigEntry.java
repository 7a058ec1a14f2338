// Stand-in for a material configuration entry.
package entries;
public class ConfigEntry {
}
