// Stand-in for Matisse 0.5 (not served): the thumbnail loader a selection names; the system picker that this stand-in opens draws its own.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
