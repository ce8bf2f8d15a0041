/*
 * Stand-in for SimpleExoPlayer of Belnetra's build of ExoPlayer 2 (package co.belnetra.android.veygoplayer2, served by
 * no registry). The built code only names it: the player a ui.PlayerView shows.
 */
package co.belnetra.android.veygoplayer2;

public class SimpleExoPlayer implements ExoPlayer {
}
