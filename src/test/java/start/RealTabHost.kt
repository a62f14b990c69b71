/*
 * Empty Robolectric shadows: TabHost's and TabSpec's own methods run unshadowed, while
 * RealTabHost, by extending ShadowViewGroup, keeps ViewGroup's shadowed behavior.
 */
package start

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Lets TabHost run its own code on this host: Robolectric's own TabHost shadow keeps the tabs'
 * indicator views off the screen.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
