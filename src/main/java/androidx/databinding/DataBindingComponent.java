package androidx.databinding;

/**
 * The component interface that the data-binding compiler would generate. The app declares no
 * instance binding adapters (it only calls static ones), so the interface has no members.
 */
public interface DataBindingComponent {
}
