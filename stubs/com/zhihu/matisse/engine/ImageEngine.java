// Stand-in for Matisse (com.zhihu.matisse.engine.ImageEngine): how a picker would load its thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
