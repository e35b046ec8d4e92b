package androidx.databinding;

/**
 * The app's binding component: every binding adapter of the project is static, so it declares no getter.
 */
public interface DataBindingComponent {
}
