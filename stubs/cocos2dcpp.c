/* Stand-in for the game's cocos2d-x native library (libcocos2dcpp.so): the engine is not
 * rebuilt here. It is empty, so that JungleRunner's System.loadLibrary("cocos2dcpp") succeeds. */
