/*
 * Builds loaders from registered entries, each pairing a model class and a data class with a
 * factory. A lookup matches entries whose classes equal the requested ones or are their
 * supertypes, and asks those factories for loaders. Factories can call back into the registry
 * while building, so activeEntries marks the entries in progress to stop an entry from building
 * itself. The methods are synchronized, and a failure clears the marks.
 */
package app.loader;

import app.pool.ObjectPool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {
  public static final EmptyLoader emptyLoader = new EmptyLoader(2);
  public static final ModelPool defaultPool = new ModelPool(10);
  public final ArrayList entries;
  public final HashSet activeEntries;
  public final ObjectPool pool;
  public final ModelPool listPool;

  public ModelLoaderRegistry(ObjectPool pool) {
    ArrayList entries = new ArrayList<>();
    HashSet activeEntries = new HashSet<>();
    ModelPool listPool = defaultPool;
      this.entries = entries;
      this.activeEntries = activeEntries;
    this.pool = pool;
      this.listPool = listPool;
  }

  /**
   * Several matches become one MultiModelLoader over the shared pool, and a single match is
   * returned as is. With no match, it returns emptyLoader if an entry was skipped and throws
   * otherwise. For example, a Uri-to-InputStream factory that asks for a Uri-to-InputStream loader
   * has its own entry skipped, so it gets emptyLoader if nothing else matches.
   */
  public final synchronized ModelLoader buildLoader(Class modelClass, Class dataClass) {
    try {
      ArrayList loaders = new ArrayList<>();
      Iterator iterator = this.entries.iterator();

      boolean ignoredAnyEntries = false;
      while (iterator.hasNext()) {
        ModelEntry entry = (ModelEntry) iterator.next();
        // Entries that are already being built are skipped to avoid recursion.
        if (this.activeEntries.contains(entry)) {
          ignoredAnyEntries = true;
        } else if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
          this.activeEntries.add(entry);
          loaders.add((ModelLoader)entry.factory.createLoader(this));
          this.activeEntries.remove(entry);
        }
      }

      ModelLoader result;
      if (loaders.size() > 1) {
        result = new MultiModelLoader(2, loaders, this.pool);
      } else if (loaders.size() == 1) {
        result = (ModelLoader)loaders.get(0);
      } else {
        if (ignoredAnyEntries) {
          return emptyLoader;
        }

        throw new com.bumptech.glide.Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
      }

      return result;
    } catch (Throwable e) {
      // Clearing drops every mark, so no entry stays blocked after an error.
      this.activeEntries.clear();
      throw e;
    }
  }

  /**
   * Works like buildLoader but matches on the model class alone and returns every loader found,
   * which may be an empty list.
   */
  public final synchronized ArrayList getLoaders(Class modelClass) {
    ArrayList matchingLoaders;
    try {
      matchingLoaders = new ArrayList<>();
      Iterator iterator = this.entries.iterator();

      while(true) {
        ModelEntry entry;
        do {
          if (!iterator.hasNext()) {
            return matchingLoaders;
          }

          entry = (ModelEntry)iterator.next();
        } while(this.activeEntries.contains(entry));

        if (entry.modelClass.isAssignableFrom(modelClass)) {
          this.activeEntries.add(entry);
          matchingLoaders.add((ModelLoader)entry.factory.createLoader(this));
          this.activeEntries.remove(entry);
        }
      }
    } catch (Throwable e) {
      this.activeEntries.clear();
      throw e;
    }
  }

  /**
   * Lists each distinct data class from entries with a matching model class, in entry order;
   * unlike the other lookups, it ignores active marks.
   */
  public final synchronized ArrayList getDataClasses(Class modelClass) {
    ArrayList result = new ArrayList<>();
    Iterator iterator = this.entries.iterator();

    while(true) {
      ModelEntry entry;
      do {
        if (!iterator.hasNext()) {
          return result;
        }

        entry = (ModelEntry)iterator.next();
      } while(result.contains(entry.dataClass));

      if (entry.modelClass.isAssignableFrom(modelClass)) {
        result.add(entry.dataClass);
      }
    }
  }

}
