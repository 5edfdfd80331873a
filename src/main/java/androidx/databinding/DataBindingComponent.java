package androidx.databinding;

/**
 * What the data-binding compiler generates in an app: one getter per class with instance binding
 * adapters. The app's binding adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
