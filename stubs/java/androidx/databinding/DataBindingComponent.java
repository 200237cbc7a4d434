// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler
// generates and the registry's databinding runtime would ship; neither is available here. The
// app's bindings pass no component, so it has no members.
package androidx.databinding;

/** Marker for the per-binding adapter component; the app uses none (always null). */
public interface DataBindingComponent {
}
