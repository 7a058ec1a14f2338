// Stand-in for a material configuration part.
package config;
public class ConfigPart {
}
