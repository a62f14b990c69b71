package androidx.databinding;

/**
 * Normally written by the data-binding compiler: the holder of binding-adapter instances. This
 * app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
