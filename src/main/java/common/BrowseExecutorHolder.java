// A source's executor (by source id), or a Play services API's name, builder and key.
package common;

public class BrowseExecutorHolder {
    public Object executor, builder, key;
    public String name;

    public BrowseExecutorHolder(int sourceId) { executor = TaskExecutor.POOL; }

    public BrowseExecutorHolder(String name, Object builder, Object key) { this.name = name; this.builder = builder; this.key = key; }
}
