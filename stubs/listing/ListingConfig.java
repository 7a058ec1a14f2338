// Stand-in for a material configuration part.
package listing;
public class ListingConfig {
}
