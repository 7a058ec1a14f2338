// Stand-in for a material configuration builder.
package widget;
public class ConfigBuilder {
	public Object primaryEntry, secondaryEntry, tertiaryEntry, quaternaryEntry, startPart, endPart, listingConfig;
}
