package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Item provider taking items as Object; each subclass casts them to its own type.
 */
public abstract class BaseTypeProvider extends BaseItemProvider {
}
