// Stand-in helper for the maker's base screens: builds the generated XBindingImpl for a screen's XBinding type argument.
package stark.common.basic.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class BindingFactory {

    private BindingFactory() {
    }

    /**
     * Finds the binding class named as a type argument in the superclass chain of owner (for
     * example XActivity extends BaseAc&lt;XBinding&gt;) and makes an XBindingImpl on root.
     */
    @SuppressWarnings("unchecked")
    static <DB extends ViewDataBinding> DB create(Class<?> owner, View root) {
        Class<?> bindingClass = findBindingClass(owner);
        if (bindingClass == null) {
            throw new IllegalStateException("No binding type argument on " + owner.getName());
        }
        try {
            Class<?> impl = Class.forName(bindingClass.getName() + "Impl", true, owner.getClassLoader());
            return (DB) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + bindingClass.getName() + "Impl", e);
        }
    }

    private static Class<?> findBindingClass(Class<?> owner) {
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<?>) arg;
                }
            }
        }
        return null;
    }
}
