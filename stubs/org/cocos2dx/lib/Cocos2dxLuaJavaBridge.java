// Stand-in for the cocos2d-x Lua bridge: there is no Lua state here, so each call that Lua would
// get is printed and kept, in order, for a run or a test to read.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxLuaJavaBridge {
    /** What Lua heard, oldest first, as "7(0)", "release 7" or "BuyGoodFail(-2)". */
    public static final List<String> heard = new ArrayList<>();

    private static int hear(String call) {
        System.out.println("Lua hears: " + call);
        heard.add(call);
        // Returns 0 for every call, as nothing here runs Lua to give a result.
        return 0;
    }

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        return hear(luaFunctionId + "(" + value + ")");
    }

    public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        return hear(luaFunctionName + "(" + value + ")");
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        return hear("release " + luaFunctionId);
    }
}
