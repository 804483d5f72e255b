/*
 * Holds one placement's ad positions together with a list of integer ratios.
 */
package cn.callerio.flowervideo.third.ad.ad;

import java.util.ArrayList;

public class AdStrategyItem {


    public ArrayList<AdPosition> adPositions;
    public ArrayList<Integer> ratios;

}
