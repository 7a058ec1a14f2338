// Stand-in for a material configuration.
package config;
public final class CompositeConfig {
	public final Object first, second, third, fourth, start, end, listing;
	public CompositeConfig(Object first, Object second, Object third, Object fourth, Object start, Object end, Object listing) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.start = start;
		this.end = end;
		this.listing = listing;
	}
}
