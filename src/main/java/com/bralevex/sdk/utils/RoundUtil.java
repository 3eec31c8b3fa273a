package com.bralevex.sdk.utils;

public class RoundUtil {

    /**
     *@param sourceX 圆心横坐标
     *@param sourceY 圆心纵坐标
     *@param targeX  目标点横坐标
     *@param targeY 目标点纵坐标
     *@param radius 圆的半径
     *@return true 目标点在圆中（不包括边沿）
     *        false 目标点在圆外
     */
    public static boolean checkInRound(float sourceX, float sourceY,
                                       float radius, float targeX, float targeY){

        return Math
                .sqrt((sourceX - targeX) * (sourceX - targeX) +
                        (sourceY - targeY) * (sourceY - targeY)) < radius ? true : false;

    }
}
