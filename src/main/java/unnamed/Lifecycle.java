package unnamed;

// listens to a progress source such as LoadingProgress
public interface Lifecycle {
	void onProgress(float progress);
}
