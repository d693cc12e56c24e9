package m0.l;

import androidx.databinding.DataBindingComponent;

/** DataBindingComponent under its minified name, as the episode-widget and feed mappers take it. */
public interface e extends DataBindingComponent {
}
