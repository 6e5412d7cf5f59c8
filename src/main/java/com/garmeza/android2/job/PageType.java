/*
 * Page kinds used to choose what a screen shows. The constants carry no values, so each one is
 * known only by its name and its declaration position, and inserting a constant shifts the
 * ordinals of all that follow it.
 */
package com.garmeza.android2.job;

public enum PageType {

    //关于我们和章程
    ABOUT,
    //通知公告
    GONGGAO,
    //招聘信息和新闻；
    NEWS,
    //关于我们的校园文化
    ABOUT_CAMPUS,
    //关于我们的招聘文化
    ABOUT_WENHUA,
    //关于我们的状态信息
    ZHUANG_TAI_BAR,
    // 公共详细页面
    COMMON_DETAIL,
    //政策
    ZHNEG_CE_FA_GUI,
    //就业
    SANZHIYIFU,
    XIBUJIHUA,
    XUESHENGCUNGUAN,
    YINGZHENGRUWU,
    ZHIYESHENGYA,
    CHUANGYEJIAOYU,
    JIUYEZHIDAO,
    SHIFANLEI,
    FEISHIFANLEI,
    BENXIAORILI,
    TONGCHENGRILI,

    CHANGYONGLIANJIE,

    HUO_DONG_JIN_XING,
    HUO_DONG_YI_JIE_SHU,
    HUODONGJ_SECOND,

    SHOU_CANG,

    QIUZHIBUTIE,
    //调查介绍
    QUESTION_NAIRE,
    //调查详细
    QUESTION_NAIRE_SECOND,
    //调查玩后的信息，二次确认信息
    QUESTION_NAIRE_SECOND_FIRST,


    Contact_US,

    MIAN_SHI_JI_QIAO,
    AN_LI_FEN_XI,
    GUAN_YU_ZE_YE,
    JIAN_LI_ZHI_ZUO,
    KE_CHENG_ZI_LIAO,
    QIU_ZHI_TAI_DU,
    YING_SHI_YI_BIAO,
    XING_SHI_FEN_XI,

    /**
     * These names match the JobType constants with codes 101 to 107, but nothing in this enum
     * links the two types.
     */
    CHUANG_YE_LI_JIE,
    CHUANG_YE_SHI_BIE,
    CHUANG_YE_ZHI_DU,
    CHUANG_YE_ZHUN_BEI,
    CHUANG_YE_JI_HUA,
    CHUANG_YE_ZI_JIN,
    CHUANG_YE_JING_YING
}
