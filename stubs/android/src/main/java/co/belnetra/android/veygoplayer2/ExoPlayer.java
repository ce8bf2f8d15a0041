/*
 * Stand-in for the ExoPlayer interface of Belnetra's build of ExoPlayer 2 (package co.belnetra.android.veygoplayer2,
 * served by no registry). The built code only names it: the player an engine of co.belnetra.platform plays with.
 */
package co.belnetra.android.veygoplayer2;

public interface ExoPlayer {
}
