package unnamed;

/**
 * Plays at most one requested track per playPending call. Track indices are positions in tracks: 0
 * is the flipper sound, 1 the menu music and 2 the game music.
 */
public final class SoundManager {
  private Track[] tracks;
  private int lastTrack;
  public int currentTrack;

  public SoundPlayer player;

  public SoundManager() {
    tracks = new Track[] {
      new Track() { { path = "/01_flipper.wav"; loop = false; } },
      new Track() { { path = "/menu.mid"; loop = true; } },
      new Track() { { path = "/game.mid"; loop = true; } }
    };
  }

  public final boolean init() {
    lastTrack = -1;
    // -1 means no track requested or last played.
    currentTrack = -1;

    player = new SoundPlayer();
    if(!player.create()) {
      return false;
    }

    Profile profile = Profile.getInstance();
    profile.setVolume(profile.volume);
    return true;
  }

  public final void release() {
    player.close();
  }

  public final void playPending() {
    if(currentTrack != -1) {
      if(lastTrack != currentTrack) {
        // A new track is opened before playing, and play is skipped if opening fails. A failed
        // track is not kept as lastTrack, so a repeat request opens it again.
        if(player.open(tracks[currentTrack].path)) {
          player.play(tracks[currentTrack].loop);
        } else {
          currentTrack = -1;
        }
      } else {
        player.play(tracks[currentTrack].loop);
      }

      lastTrack = currentTrack;
    }

    // The request is consumed here, whether or not anything played.
    currentTrack = -1;
  }

  private static class Track {
    public String path;
    public boolean loop;
  }
}
