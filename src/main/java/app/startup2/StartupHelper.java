/*
 * Gives the app a startup entry point that records an application context and runs a guarded setup
 * step, and declares a large set of static methods whose String results come from native code
 * through JNI. initialize writes the context into the static field inherited from
 * AppContextHolder, but only if that field is still null, and then passes the argument to
 * StoryGroupDefaults.setup. If setup throws SecurityCheck.CheckException, the exception's status
 * goes to reportFailure and startup then fails with an unchecked exception. reportFailure reads
 * the clock once and gives that time to both PayloadSender and a new SecurityStatusLogger, so the
 * two records carry the same timestamp. The class holds no instance state;
 * AppContextHolder.appContext is the only state it touches.
 */
package app.startup2;

import app.integrity.SecurityCheck;
import app.transport.AppContextHolder;
import app.transport.PayloadSender;
import security.SecurityStatusLogger;

import android.content.Context;

/**
 * Every member is static, so the class is used through its name and never needs an instance. It
 * extends AppContextHolder only for the static appContext field that initialize fills. Each
 * body-less native method below is bound at run time through JNI. The VM looks for a symbol of the
 * form Java_app_startup2_StartupHelper_ followed by the method name, unless the native side
 * registers the methods with RegisterNatives. Renaming a method, this class or its package
 * therefore breaks that binding unless the native side changes too. The first call to an unbound
 * method throws UnsatisfiedLinkError.
 */
public class StartupHelper extends AppContextHolder {

    public static native String a();

    public static native String aa();

    public static native String ab();

    public static native String ach();

    public static native String acj();

    public static native String acm();

    public static native String acw();

    public static native String acz();

    public static native String ae();

    public static native String aez();

    public static native String agu();

    public static native String agx();

    public static native String ahc();

    public static native String aih();

    public static native String aix();

    public static native String aiz();

    public static native String ajo();

    public static native String al();

    public static native String amj();

    public static native String an();

    public static native String ane();

    public static native String aoc();

    public static native String aoe();

    public static native String aoh();

    public static native String aph();

    public static native String aqb();

    public static native String ar();

    public static native String as();

    public static native String at();

    public static native String au();

    public static native String av();

    public static native String ave();

    public static native String avx();

    public static native String aw();

    public static native String axe();

    public static native String aya();

    public static native String az();

    public static native String azu();

    public static native String b();

    public static native String baf();

    public static native String bar();

    public static native String bas();

    public static native String bb();

    public static native String bbd();

    public static native String bbx();

    public static native String bch();

    public static native String bcl();

    public static native String bcm();

    public static native String bdv();

    public static native String bek();

    public static native String beq();

    public static native String bev();

    public static native String bf();

    public static native String bfh();

    public static native String bfr();

    public static native String bg();

    public static native String bgm();

    public static native String bgo();

    public static native String bh();

    public static native String bj();

    public static native String bjb();

    public static native String bk();

    public static native String bnb();

    public static native String bo();

    public static native String bp();

    public static native String bpt();

    public static native String bq();

    public static native String bqd();

    public static native String br();

    public static native String bra();

    public static native String brc();

    public static native String brt();

    public static native String bs();

    public static native String bsg();

    public static native String bsh();

    public static native String bth();

    public static native String bti();

    public static native String buo();

    public static native String buu();

    public static native String bv();

    public static native String bvg();

    public static native String bwk();

    public static native String bwv();

    public static native String bxl();

    public static native String byy();

    public static native String bz();

    public static native String bzi();

    public static native String c();

    public static native String caj();

    public static native String cak();

    public static native String cam();

    public static native String caq();

    public static native String ccb();

    public static native String ccm();

    public static native String cd();

    public static native String cdg();

    public static native String cdv();

    public static native String ce();

    public static native String ceb();

    public static native String cee();

    public static native String cf();

    public static native String cfb();

    public static native String ch();

    public static native String cha();

    public static native String chj();

    public static native String chv();

    public static native String ci();

    public static native String cif();

    public static native String cig();

    public static native String cis();

    public static native String cjc();

    public static native String cjx();

    public static native String ckg();

    public static native String ckh();

    public static native String cl();

    public static native String clj();

    public static native String cmg();

    public static native String cms();

    public static native String cnc();

    public static native String co();

    public static native String coi();

    public static native String coz();

    public static native String cp();

    public static native String cpr();

    public static native String csr();

    public static native String csz();

    public static native String ctb();

    public static native String cti();

    public static native String cua();

    public static native String cue();

    public static native String cuv();

    public static native String cwq();

    public static native String cx();

    public static native String cxv();

    public static native String cxw();

    public static native String cy();

    public static native String cz();

    public static native String d();

    public static native String da();

    public static native String dbb();

    public static native String dcc();

    public static native String dcr();

    public static native String dct();

    public static native String dei();

    public static native String df();

    public static native String dfk();

    public static native String dgt();

    public static native String dha();

    public static native String dix();

    public static native String dj();

    public static native String djp();

    public static native String dk();

    public static native String dka();

    public static native String dkg();

    public static native String dli();

    public static native String dlt();

    public static native String doe();

    public static native String dov();

    public static native String dp();

    public static native String dpj();

    public static native String dqt();

    public static native String dqy();

    public static native String drg();

    public static native String dro();

    public static native String dru();

    public static native String ds();

    public static native String dsn();

    public static native String dsv();

    public static native String dt();

    public static native String dth();

    public static native String dtp();

    public static native String du();

    public static native String dul();

    public static native String dup();

    public static native String duy();

    public static native String dvj();

    public static native String dvp();

    public static native String dw();

    public static native String dwl();

    public static native String dwu();

    public static native String dxc();

    public static native String dxm();

    public static native String dxr();

    public static native String dyn();

    public static native String dyr();

    public static native String e();

    public static native String eag();

    public static native String eb();

    public static native String ebb();

    public static native String ebd();

    public static native String ebq();

    public static native String ebu();

    public static native String ecp();

    public static native String ed();

    public static native String eda();

    public static native String edi();

    public static native String eeb();

    public static native String eeh();

    public static native String ef();

    public static native String efc();

    public static native String efj();

    public static native String egn();

    public static native String egy();

    public static native String eh();

    public static native String eha();

    public static native String ei();

    public static native String ejf();

    public static native String ejt();

    public static native String ek();

    public static native String el();

    public static native String em();

    public static native String en();

    public static native String enz();

    public static native String eo();

    public static native String eok();

    public static native String eom();

    public static native String epp();

    public static native String epq();

    public static native String epy();

    public static native String eqk();

    public static native String eqr();

    public static native String eqt();

    public static native String erc();

    public static native String es();

    public static native String esb();

    public static native String esk();

    public static native String esm();

    public static native String esw();

    public static native String et();

    public static native String etj();

    public static native String etn();

    public static native String ets();

    public static native String eun();

    public static native String evp();

    public static native String ew();

    public static native String ewe();

    public static native String ezp();

    public static native String f();

    public static native String fa();

    public static native String fbu();

    public static native String fcr();

    public static native String fct();

    public static native String fcy();

    public static native String fd();

    public static native String fds();

    public static native String feh();

    public static native String fek();

    public static native String fel();

    public static native String ff();

    public static native String fg();

    public static native String fgu();

    public static native String fh();

    public static native String fhn();

    public static native String fi();

    public static native String fiw();

    public static native String fj();

    public static native String fjk();

    public static native String fjs();

    public static native String fks();

    public static native String fl();

    public static native String flm();

    public static native String fm();

    public static native String fo();

    public static native String foi();

    public static native String foo();

    public static native String fpl();

    public static native String fpo();

    public static native String fpw();

    public static native String fq();

    public static native String fr();

    public static native String frk();

    public static native String fs();

    public static native String fvg();

    public static native String fvh();

    public static native String fwp();

    public static native String fx();

    public static native String fy();

    public static native String fzf();

    public static native String fzi();

    public static native String fzo();

    public static native String g();

    public static native String gau();

    public static native String gbj();

    public static native String gbx();

    public static native String gcm();

    public static native String gcp();

    public static native String gcv();

    public static native String gd();

    public static native String gf();

    public static native String ggo();

    public static native String gh();

    public static native String ghq();

    public static native String ghv();

    public static native String gil();

    public static native String gio();

    public static native String gj();

    public static native String gjo();

    public static native String gjp();

    public static native String gk();

    public static native String gkv();

    public static native String gkz();

    public static native String gl();

    public static native String gma();

    public static native String gme();

    public static native String gn();

    public static native String gng();

    public static native String gnp();

    public static native String gnx();

    public static native String go();

    public static native String gof();

    public static native String gov();

    public static native String gp();

    public static native String gpd();

    public static native String gpn();

    public static native String gps();

    public static native String gqa();

    public static native String gqj();

    public static native String gr();

    public static native String gs();

    public static native String gt();

    public static native String gtk();

    public static native String gu();

    public static native String gv();

    public static native String gvr();

    public static native String gwj();

    public static native String gwm();

    public static native String gww();

    public static native String gwy();

    public static native String gx();

    public static native String gxn();

    public static native String h();

    public static native String hbb();

    public static native String hbk();

    public static native String hch();

    public static native String hcw();

    public static native String hdb();

    public static native String hds();

    public static native String hdx();

    public static native String he();

    public static native String hei();

    public static native String hgq();

    public static native String hhr();

    public static native String hhs();

    public static native String hj();

    public static native String hjh();

    public static native String hjv();

    public static native String hk();

    public static native String hkj();

    public static native String hm();

    public static native String hmq();

    public static native String hn();

    public static native String ho();

    public static native String hom();

    public static native String hqa();

    public static native String hqd();

    public static native String hqu();

    public static native String hre();

    public static native String hrk();

    public static native String hsn();

    public static native String hte();

    public static native String hul();

    public static native String hut();

    public static native String hvl();

    public static native String hw();

    public static native String hwk();

    public static native String hwz();

    public static native String hxm();

    public static native String hxn();

    public static native String hyp();

    public static native String hyt();

    public static native String hz();

    public static native String hzb();

    public static native String hzo();

    public static native String hzq();

    public static native String i();

    public static native String ia();

    public static native String iab();

    public static native String iac();

    public static native String iak();

    public static native String ib();

    public static native String ibc();

    public static native String ico();

    public static native String ida();

    public static native String idy();

    public static native String ied();

    public static native String ifz();

    public static native String igb();

    public static native String iha();

    public static native String ihi();

    public static native String ihk();

    public static native String ihl();

    public static native String ihu();

    public static native String ihx();

    public static native String ihz();

    public static native String iil();

    public static native String ij();

    public static native String ijh();

    public static native String ikf();

    public static native String il();

    public static native String ilv();

    public static native String im();

    public static native String imd();

    public static native String imr();

    public static native String ims();

    public static native String imv();

    public static native String in();

    public static native String ini();

    public static native String ink();

    public static native String inq();

    public static native String ior();

    public static native String ipi();

    public static native String ipn();

    public static native String iq();

    public static native String iqg();

    public static native String iqp();

    public static native String irb();

    public static native String ird();

    public static native String isw();

    public static native String it();

    public static native String ite();

    public static native String itk();

    public static native String ity();

    public static native String iu();

    public static native String ium();

    public static native String iv();

    public static native String ivd();

    public static native String ivh();

    public static native String iwb();

    public static native String iwn();

    public static native String ix();

    public static native String ixr();

    public static native String izb();

    public static native String izw();

    public static native String izx();

    public static native String j();

    public static native String jak();

    public static native String jas();

    public static native String jb();

    public static native String jbm();

    public static native String jcg();

    public static native String jcp();

    public static native String jfa();

    public static native String jfs();

    public static native String jhv();

    public static native String jhz();

    public static native String ji();

    public static native String jii();

    public static native String jiv();

    public static native String jjh();

    public static native String jjl();

    public static native String jjo();

    public static native String jk();

    public static native String jkm();

    public static native String jll();

    public static native String jlq();

    public static native String jmg();

    public static native String jmu();

    public static native String jnr();

    public static native String jnt();

    public static native String jo();

    public static native String joh();

    public static native String jq();

    public static native String jrw();

    public static native String js();

    public static native String jsf();

    public static native String jsu();

    public static native String jtf();

    public static native String ju();

    public static native String jud();

    public static native String jv();

    public static native String jvq();

    public static native String jwc();

    public static native String jwh();

    public static native String jwz();

    public static native String jxo();

    public static native String jxt();

    public static native String jxx();

    public static native String jy();

    public static native String jyd();

    public static native String jz();

    public static native String jzb();

    public static native String k();

    public static native String kbq();

    public static native String kce();

    public static native String kcp();

    public static native String kcq();

    public static native String kd();

    public static native String kdi();

    public static native String ke();

    public static native String kez();

    public static native String kf();

    public static native String kfd();

    public static native String khc();

    public static native String khk();

    public static native String ki();

    public static native String kic();

    public static native String kii();

    public static native String kjd();

    public static native String kk();

    public static native String kki();

    public static native String kl();

    public static native String kmy();

    public static native String kop();

    public static native String kos();

    public static native String kou();

    public static native String kp();

    public static native String kpk();

    public static native String kpo();

    public static native String kqx();

    public static native String krh();

    public static native String ksn();

    public static native String ksr();

    public static native String ksz();

    public static native String kt();

    public static native String ktk();

    public static native String ktp();

    public static native String ktw();

    public static native String kuu();

    public static native String kv();

    public static native String kvb();

    public static native String kvh();

    public static native String kvk();

    public static native String kvq();

    public static native String kw();

    public static native String kwf();

    public static native String kww();

    public static native String kx();

    public static native String kxr();

    public static native String kxy();

    public static native String ky();

    public static native String kzu();

    public static native String l();

    public static native String lbp();

    public static native String lbv();

    public static native String ld();

    public static native String lda();

    public static native String le();

    public static native String lea();

    public static native String leo();

    public static native String lfb();

    public static native String lfo();

    public static native String lfq();

    public static native String lij();

    public static native String liy();

    public static native String lj();

    public static native String lk();

    public static native String lki();

    public static native String lkn();

    public static native String ll();

    public static native String lm();

    public static native String lmu();

    public static native String ln();

    public static native String lnc();

    public static native String lo();

    public static native String loi();

    public static native String lom();

    public static native String lop();

    public static native String lpa();

    public static native String lqa();

    public static native String lqo();

    public static native String lqz();

    public static native String ls();

    public static native String lse();

    public static native String lt();

    public static native String ltd();

    public static native String lv();

    public static native String lvg();

    public static native String lvk();

    public static native String lvy();

    public static native String lwp();

    public static native String lxf();

    public static native String lxt();

    public static native String ly();

    public static native String lyo();

    public static native String lzn();

    public static native String lzy();

    public static native String m();

    public static native String mac();

    public static native String mah();

    public static native String mbl();

    public static native String mbz();

    public static native String me();

    public static native String mep();

    public static native String mez();

    public static native String mfb();

    public static native String mfe();

    public static native String mgi();

    public static native String mgo();

    public static native String mgy();

    public static native String mh();

    public static native String mhb();

    public static native String mhk();

    public static native String mhn();

    public static native String mij();

    public static native String mim();

    public static native String miv();

    public static native String miw();

    public static native String mkb();

    public static native String mko();

    public static native String mkr();

    public static native String ml();

    public static native String mle();

    public static native String mlk();

    public static native String mly();

    public static native String mmi();

    public static native String mmn();

    public static native String mno();

    public static native String mo();

    public static native String mof();

    public static native String mp();

    public static native String mqi();

    public static native String mrp();

    public static native String mss();

    public static native String mt();

    public static native String mte();

    public static native String mud();

    public static native String muu();

    public static native String mva();

    public static native String mvw();

    public static native String mw();

    public static native String mwl();

    public static native String my();

    public static native String myc();

    public static native String myi();

    public static native String myq();

    public static native String mzj();

    public static native String mzn();

    public static native String mzo();

    public static native String mzv();

    public static native String n();

    public static native String nay();

    public static native String nb();

    public static native String nbn();

    public static native String nca();

    public static native String ncd();

    public static native String ncz();

    public static native String nd();

    public static native String nf();

    public static native String ng();

    public static native String ngf();

    public static native String nje();

    public static native String nkg();

    public static native String nkl();

    public static native String nkq();

    public static native String nmu();

    public static native String nnv();

    public static native String no();

    public static native String nod();

    public static native String npy();

    public static native String nq();

    public static native String nqo();

    public static native String ns();

    public static native String nsj();

    public static native String nv();

    public static native String nwa();

    public static native String nwf();

    public static native String nwg();

    public static native String nwh();

    public static native String nxr();

    public static native String nxs();

    public static native String nyi();

    public static native String nyv();

    public static native String nzb();

    public static native String nzc();

    public static native String nzx();

    public static native String o();

    public static native String oa();

    public static native String oah();

    public static native String oal();

    public static native String oap();

    public static native String obf();

    public static native String oca();

    public static native String ocd();

    public static native String od();

    public static native String ode();

    public static native String oe();

    public static native String oea();

    public static native String oeu();

    public static native String of();

    public static native String ofj();

    public static native String ogl();

    public static native String ogx();

    public static native String ohq();

    public static native String oi();

    public static native String oin();

    public static native String oip();

    public static native String okb();

    public static native String okj();

    public static native String onf();

    public static native String onj();

    public static native String oo();

    public static native String ops();

    public static native String opw();

    public static native String oqn();

    public static native String oqq();

    public static native String or();

    public static native String ord();

    public static native String ork();

    public static native String orz();

    public static native String osv();

    public static native String otw();

    public static native String ou();

    public static native String ouy();

    public static native String ovl();

    public static native String ovy();

    public static native String owq();

    public static native String owx();

    public static native String oxg();

    public static native String oxh();

    public static native String oxi();

    public static native String oxk();

    public static native String oxp();

    public static native String oyz();

    public static native String ozp();

    public static native String p();

    public static native String pae();

    public static native String pag();

    public static native String pam();

    public static native String pap();

    public static native String pcg();

    public static native String pdj();

    public static native String pdn();

    public static native String pf();

    public static native String pge();

    public static native String pgs();

    public static native String ph();

    public static native String phc();

    public static native String pht();

    public static native String pj();

    public static native String pjc();

    public static native String pjw();

    public static native String pkk();

    public static native String pkl();

    public static native String pm();

    public static native String pmf();

    public static native String pp();

    public static native String ppk();

    public static native String pqg();

    public static native String pr();

    public static native String prr();

    public static native String pso();

    public static native String psq();

    public static native String pu();

    public static native String pvz();

    public static native String pw();

    public static native String pxb();

    public static native String pxx();

    public static native String pyl();

    public static native String pyr();

    public static native String pyx();

    public static native String pz();

    public static native String pza();

    public static native String pzl();

    public static native String q();

    public static native String qaq();

    public static native String qb();

    public static native String qbm();

    public static native String qbp();

    public static native String qby();

    public static native String qbz();

    public static native String qdh();

    public static native String qf();

    public static native String qg();

    public static native String qgf();

    public static native String qgn();

    public static native String qgx();

    public static native String qh();

    public static native String qhj();

    public static native String qi();

    public static native String qib();

    public static native String qlo();

    public static native String qlx();

    public static native String qm();

    public static native String qnd();

    public static native String qoa();

    public static native String qpj();

    public static native String qpm();

    public static native String qq();

    public static native String qqn();

    public static native String qqv();

    public static native String qrs();

    public static native String qsi();

    public static native String qtc();

    public static native String qu();

    public static native String qul();

    public static native String qux();

    public static native String qvz();

    public static native String qwk();

    public static native String qxi();

    public static native String qy();

    public static native String qyb();

    public static native String qyt();

    public static native String qz();

    public static native String r();

    public static native String rad();

    public static native String rag();

    public static native String ral();

    public static native String rau();

    public static native String rbf();

    public static native String rbs();

    public static native String rcj();

    public static native String rco();

    public static native String rdf();

    public static native String rdj();

    public static native String rdk();

    public static native String rdp();

    public static native String rdr();

    public static native String reg();

    public static native String reo();

    public static native String rex();

    public static native String rfa();

    public static native String rh();

    public static native String ri();

    public static native String rii();

    public static native String rjp();

    public static native String rk();

    public static native String rkb();

    public static native String rkm();

    public static native String rlz();

    public static native String rm();

    public static native String rma();

    public static native String rmb();

    public static native String rme();

    public static native String rmm();

    public static native String rmu();

    public static native String rno();

    public static native String rpd();

    public static native String rqa();

    public static native String rr();

    public static native String rrd();

    public static native String rrq();

    public static native String rsl();

    public static native String ru();

    public static native String rvw();

    public static native String rw();

    public static native String rwr();

    public static native String rww();

    public static native String rwy();

    public static native String ryd();

    public static native String rzm();

    public static native String rzx();

    public static native String s();

    public static native String saq();

    public static native String sb();

    public static native String sbn();

    public static native String sdb();

    public static native String sdw();

    public static native String sg();

    public static native String sgf();

    public static native String shl();

    public static native String sil();

    public static native String sim();

    public static native String skg();

    public static native String skj();

    public static native String sl();

    public static native String sm();

    public static native String smc();

    public static native String smr();

    public static native String snb();

    public static native String sol();

    public static native String spu();

    public static native String spw();

    public static native String ss();

    public static native String sse();

    public static native String st();

    public static native String swa();

    public static native String swl();

    public static native String swt();

    public static native String sx();

    public static native String sxu();

    public static native String syx();

    public static native String sz();

    public static native String szo();

    public static native String szr();

    public static native String t();

    public static native String taw();

    public static native String tc();

    public static native String tcx();

    public static native String tdq();

    public static native String tdu();

    public static native String tdw();

    public static native String tdx();

    public static native String teo();

    public static native String ter();

    public static native String tey();

    public static native String tf();

    public static native String tfb();

    public static native String tgk();

    public static native String tiw();

    public static native String tj();

    public static native String tke();

    public static native String tl();

    public static native String tlj();

    public static native String tlq();

    public static native String tm();

    public static native String tmb();

    public static native String tmc();

    public static native String tmu();

    public static native String tne();

    public static native String tod();

    public static native String tpk();

    public static native String tpo();

    public static native String tqf();

    public static native String tqx();

    public static native String tre();

    public static native String trw();

    public static native String trx();

    public static native String tsh();

    public static native String tsj();

    public static native String tst();

    public static native String tsx();

    public static native String ttk();

    public static native String ttm();

    public static native String tub();

    public static native String tvt();

    public static native String tvw();

    public static native String tvz();

    public static native String tw();

    public static native String txg();

    public static native String txy();

    public static native String tys();

    public static native String tyu();

    public static native String tyz();

    public static native String tzy();

    public static native String u();

    public static native String ua();

    public static native String ubp();

    public static native String uch();

    public static native String ucq();

    public static native String udc();

    public static native String ude();

    public static native String udi();

    public static native String udy();

    public static native String ued();

    public static native String uf();

    public static native String ufk();

    public static native String ugt();

    public static native String uh();

    public static native String uhl();

    public static native String uhu();

    public static native String uhv();

    public static native String ui();

    public static native String uia();

    public static native String ujc();

    public static native String ujj();

    public static native String uk();

    public static native String ul();

    public static native String ume();

    public static native String umf();

    public static native String ung();

    public static native String unh();

    public static native String uoi();

    public static native String uol();

    public static native String upp();

    public static native String uq();

    public static native String uqs();

    public static native String uqz();

    public static native String urb();

    public static native String us();

    public static native String usc();

    public static native String ut();

    public static native String uu();

    public static native String uun();

    public static native String uvt();

    public static native String uwg();

    public static native String uwx();

    public static native String uxe();

    public static native String uxk();

    public static native String uxp();

    public static native String v();

    public static native String vao();

    public static native String vbh();

    public static native String vbl();

    public static native String vc();

    public static native String vd();

    public static native String vdc();

    public static native String ve();

    public static native String veq();

    public static native String vge();

    public static native String vgo();

    public static native String vgs();

    public static native String vh();

    public static native String vi();

    public static native String vii();

    public static native String vj();

    public static native String vjc();

    public static native String vjy();

    public static native String vkt();

    public static native String vmk();

    public static native String vo();

    public static native String voh();

    public static native String vou();

    public static native String vp();

    public static native String vpn();

    public static native String vrc();

    public static native String vrx();

    public static native String vsu();

    public static native String vte();

    public static native String vth();

    public static native String vts();

    public static native String vtu();

    public static native String vu();

    public static native String vue();

    public static native String vv();

    public static native String vve();

    public static native String vw();

    public static native String vx();

    public static native String vxf();

    public static native String vy();

    public static native String vyx();

    public static native String vzb();

    public static native String w();

    public static native String wal();

    public static native String wcq();

    public static native String wej();

    public static native String wev();

    public static native String wf();

    public static native String wfm();

    public static native String wg();

    public static native String wga();

    public static native String wgl();

    public static native String wgy();

    public static native String wh();

    public static native String who();

    public static native String wjg();

    public static native String wju();

    public static native String wki();

    public static native String wlo();

    public static native String wlz();

    public static native String wm();

    public static native String wn();

    public static native String wnk();

    public static native String wpl();

    public static native String wpo();

    public static native String wr();

    public static native String wrk();

    public static native String wrw();

    public static native String ws();

    public static native String wsl();

    public static native String wso();

    public static native String wu();

    public static native String wug();

    public static native String wus();

    public static native String wvv();

    public static native String ww();

    public static native String wwh();

    public static native String wx();

    public static native String wxr();

    public static native String wyf();

    public static native String wyj();

    public static native String wz();

    public static native String wzj();

    public static native String x();

    public static native String xa();

    public static native String xab();

    public static native String xby();

    public static native String xc();

    public static native String xco();

    public static native String xcq();

    public static native String xd();

    public static native String xde();

    public static native String xdk();

    public static native String xe();

    public static native String xez();

    public static native String xgk();

    public static native String xhg();

    public static native String xhy();

    public static native String xi();

    public static native String xik();

    public static native String xir();

    public static native String xko();

    public static native String xlg();

    public static native String xm();

    public static native String xnc();

    public static native String xnd();

    public static native String xnq();

    public static native String xot();

    public static native String xow();

    public static native String xqj();

    public static native String xr();

    public static native String xri();

    public static native String xro();

    public static native String xs();

    public static native String xsp();

    public static native String xss();

    public static native String xt();

    public static native String xty();

    public static native String xu();

    public static native String xub();

    public static native String xuh();

    public static native String xuj();

    public static native String xvj();

    public static native String xwo();

    public static native String xww();

    public static native String xx();

    public static native String xxc();

    public static native String xxk();

    public static native String xxs();

    public static native String xyv();

    public static native String xz();

    public static native String xzh();

    public static native String y();

    public static native String yal();

    public static native String yax();

    public static native String ybe();

    public static native String ycc();

    public static native String ycd();

    public static native String yd();

    public static native String ydi();

    public static native String ydp();

    public static native String ydt();

    public static native String ye();

    public static native String yee();

    public static native String yex();

    public static native String ygv();

    public static native String yh();

    public static native String yhw();

    public static native String yi();

    public static native String yif();

    public static native String yj();

    public static native String yje();

    public static native String yjl();

    public static native String yjw();

    public static native String ym();

    public static native String yn();

    public static native String yne();

    public static native String yoc();

    public static native String ypb();

    public static native String ypd();

    public static native String ypk();

    public static native String yq();

    public static native String yr();

    public static native String yrg();

    public static native String yri();

    public static native String yt();

    public static native String ytc();

    public static native String yty();

    public static native String yuh();

    public static native String yuk();

    public static native String yvf();

    public static native String yvm();

    public static native String yw();

    public static native String ywd();

    public static native String ywl();

    public static native String yyc();

    public static native String yyy();

    public static native String z();

    public static native String zat();

    public static native String zb();

    public static native String zbh();

    public static native String zbx();

    public static native String zck();

    public static native String zcp();

    public static native String zdk();

    public static native String zdx();

    public static native String ze();

    public static native String zf();

    public static native String zfl();

    public static native String zfp();

    public static native String zfq();

    public static native String zfx();

    public static native String zg();

    public static native String zgu();

    public static native String zhk();

    public static native String zi();

    public static native String zih();

    public static native String zim();

    public static native String zis();

    public static native String ziy();

    public static native String zl();

    public static native String zli();

    public static native String zls();

    public static native String zm();

    public static native String zmq();

    public static native String zn();

    public static native String znb();

    public static native String zo();

    public static native String zop();

    public static native String zp();

    public static native String zpq();

    public static native String zq();

    public static native String zs();

    public static native String zsb();

    public static native String zsd();

    public static native String zsh();

    public static native String zsj();

    public static native String zsy();

    public static native String zu();

    public static native String zv();

    public static native String zvn();

    public static native String zwc();

    public static native String zwt();

    public static native String zwx();

    public static native String zxh();

    /**
     * The descriptively named native methods begin here. Their String values are produced entirely
     * on the native side, and nothing in the Java code limits them. So a caller cannot count on a
     * non-null or non-empty result from the declaration alone, even where a name reads like a key,
     * pattern or message. Any method added here needs a matching native implementation before its
     * first call, or that call throws UnsatisfiedLinkError.
     */
    public static native String activityStartError();

    public static native String alertButtonText();

    public static native String analyticItemEleventhText();

    public static native String analyticItemFifthText();

    public static native String analyticItemFourthText();

    public static native String analyticItemThirdText();

    /**
     * Java keeps method and field names apart, so this native method appContext() does not clash
     * with the inherited static field of the same name. initialize reaches that field through the
     * qualified name AppContextHolder.appContext.
     */
    public static native String appContext();

    /**
     * A plain native String getter like the others. It has no tie to the context object that
     * initialize stores and does not read or write AppContextHolder.appContext.
     */
    public static native String applicationContext();

    public static native String assertionMessage();

    public static native String attachCheckMessage();

    public static native String bitmapSaveErrorTag();

    public static native String bookmarkIndexKey();

    public static native String bundleKey();

    public static native String buttonColor();

    public static native String categoryCodeKey();

    public static native String categoryIdKey();

    public static native String categoryNameKey();

    public static native String checkMessage();

    public static native String colorFallback();

    public static native String connectionSnackbarText();

    public static native String contentEndMarker();

    public static native String contentStartMarker();

    public static native String contractLabel();

    public static native String databaseName();

    public static native String dateFormatPattern();

    public static native String datePattern();

    public static native String datePlaceholder();

    public static native String defaultSelectedFilterId();

    public static native String defaultSortValue();

    public static native String defaultTabValue();

    public static native String dialogMessage();

    public static native String dialogTag();

    public static native String dialogTitle();

    public static native String documentArgumentKey();

    public static native String downloadRequestMethod();

    public static native String editTextPattern();

    public static native String eighthPin();

    public static native String eleventhPin();

    public static native String emailPlaceholder();

    public static native String emailPreferencesName();

    public static native String exifAttributeTag();

    public static native String expandingOptionLabel();

    public static native String failLogMessage();

    public static native String failureMessage();

    public static native String fifthPin();

    public static native String fileProviderAuthority();

    public static native String firstAlertTitle();

    public static native String firstAlertTrigger();

    public static native String firstPin();

    public static native String firstTabPositionKey();

    public static native String fourthPin();

    public static native String fourthTabPositionKey();

    public static native String groupTypeKey();

    public static native String horoscopeIdKey();

    public static native String horoscopeKey();

    public static native String httpMethod();

    public static native String identifierLabel();

    public static native String imageMediaType();

    public static native String imageParamKey();

    public static native String imageParamValue();

    public static native String imageUriExtraKey();

    public static native String inAppDismissedEvent();

    public static native String inAppEventCategory();

    public static native String inAppOpenedEvent();

    public static native String inAppShownEvent();

    public static native String inboxLogTag();

    public static native String indexLabel();

    public static native String initialInformationText();

    public static native String inputMethodServiceName();

    public static native String inputPattern();

    public static native String intKey();

    public static native String interpretationKey();

    public static native String issueActionSheetTag();

    public static native String issueArgumentKey();

    public static native String issueDateFormat();

    public static native String issueIdKey();

    public static native String listenPositionKey();

    public static native String listenPreferencesName();

    public static native String loadingLogMessage();

    public static native String lotteryFailedMessage();

    public static native String magazinePaperAllName();

    public static native String mergedLabel();

    public static native String message();

    public static native String missingViewMessage();

    public static native String mobilePlaceholder();

    public static native String newsletterDatePattern();

    public static native String newsletterTrackInfo();

    public static native String newspaperPaperAllName();

    public static native String ninthPin();

    public static native String noInternetMessage();

    public static native String notDownloadedSnackText();

    public static native String offlineMessage();

    public static native String offlineSnackbarMessage();

    public static native String paperIdKey();

    public static native String paperTypeKey();

    public static native String pathLabel();

    public static native String peltedorConfigValue();

    public static native String photoPickerKey();

    public static native String pinnedHostPattern();

    public static native String positionKey();

    public static native String positiveButtonText();

    public static native String posterQueryKey();

    public static native String preconditionText();

    public static native String prefsName();

    public static native String premiumEventFifthValue();

    public static native String premiumEventFirstValue();

    public static native String premiumEventFourthValue();

    public static native String primaryDownloadEvent();

    public static native String primaryTabValue();

    public static native String primaryTintKey();

    public static native String privacyLabel();

    public static native String progressLabel();

    public static native String quaternaryTabValue();

    public static native String requiredPermission();

    public static native String resultBundleKey();

    public static native String savedNewsletterIdKey();

    public static native String secondAlertTitle();

    public static native String secondAlertTrigger();

    public static native String secondPin();

    public static native String secondaryDownloadEvent();

    public static native String secondaryTintKey();

    public static native String seventhPin();

    public static native String shareAction();

    public static native String shareMimeType();

    public static native String shareTextExtraKey();

    public static native String shareTextSeparator();

    public static native String signUpDatePattern();

    public static native String sixthPin();

    public static native String skippedLinePrefix();

    public static native String snackBarMessage();

    public static native String snackBarText();

    public static native String snackMessage();

    public static native String snackbarMessage();

    public static native String sortPreferencesName();

    public static native String sortTypeKey();

    public static native String sortTypePreferenceKey();

    public static native String specialCategoryId();

    public static native String specialHoroscopeId();

    public static native String specialPaperId();

    public static native String spinningInformationBoldText();

    public static native String spinningInformationText();

    public static native String stringKey();

    public static native String stringValue();

    public static native String successLogMessage();

    public static native String successLogTag();

    public static native String tabPreferenceKey();

    public static native String tenthPin();

    public static native String tertiaryTabValue();

    public static native String thirdPin();

    public static native String thirdTabPositionKey();

    public static native String thirteenthPin();

    public static native String trackDescription();

    public static native String twelfthPin();

    public static native String unfilteredCategoryId();

    public static native String unfilteredPaperAllName();

    public static native String wheelFirstColor();

    public static native String wheelSecondColor();

    public static native String wifiOnlyMessage();

    /**
     * This second run of names comes after the alphabetical list rather than inside it.
     * Declaration order has no effect on JNI binding, which matches on class and method name, so
     * the methods can be reordered freely.
     */
    public static native String connectionEventName();

    public static native String createLogName();

    public static native String destroyLogName();

    public static native String dialogButtonText();

    public static native String inputMethodService();

    public static native String lifecycleLogTag();

    public static native String notLoggedInMessage();

    public static native String resumeLogName();

    /**
     * Runs once early in startup. It stores the first context it sees, runs
     * StoryGroupDefaults.setup, and turns a failed security check into a report followed by an
     * unchecked exception. setup always gets the context passed in on this call, even when
     * appContext already holds a different one from an earlier call. With a null argument and an
     * unset field, the field stays null and setup is still called with null.
     */
    public static void initialize(Context context) {
        // The null check makes the first non-null context win: later calls leave appContext as it
        // is. Calling initialize again with another context changes only what setup receives, not
        // the stored field.
        if (AppContextHolder.appContext == null) {
            // The reference is stored as given, not converted through getApplicationContext.
            // Whatever object the first caller passes is the one every later reader of
            // AppContextHolder.appContext sees.
            AppContextHolder.appContext = context;
        }
        // Only SecurityCheck.CheckException is caught. Any other exception or error from setup,
        // checked or not, passes to the caller of initialize unchanged, with no report sent.
        try {
            // Runs after the field assignment, so code reached from setup can already read
            // AppContextHolder.appContext when it was null before this call.
            StoryGroupDefaults.setup(context);
        } catch (SecurityCheck.CheckException e) {
            // report the failed check, then abort startup
            reportFailure(context, e.status);
            // The RuntimeException is built with no message and no cause. The check's status
            // therefore reaches the outside only through reportFailure, not through this
            // exception's stack trace. If reportFailure itself throws, that exception propagates
            // instead and this line is never reached.
            throw new RuntimeException();
        }
    }

    /**
     * Public and static, so it can be called directly with any status value, not only from
     * initialize. The status is passed to PayloadSender unchanged. The logger call does not
     * receive it and uses fixed arguments plus the shared timestamp. The two side effects run in
     * order: if sendPayload throws, the logger is never notified and the exception goes to the
     * caller.
     */
    public static void reportFailure(Context context, int securityStatus) {
        // Read once, so the payload and the logger get the same millisecond value. Calling
        // currentTimeMillis twice could give two different times for the same failure.
        long currentTimeMillis = System.currentTimeMillis();
        // A fresh zero-length int array is passed on each call, with the timestamp and the
        // unchanged status. For example, a status of 5 taken at time 1000 is sent here as an empty
        // array, then 1000, then 5.
        PayloadSender.sendPayload(context, new int[0], currentTimeMillis, securityStatus);
        // A new SecurityStatusLogger is created on each call, so no logger state carries over
        // between failures from this method. It receives the literal values 3 and true, the same
        // timestamp sent to sendPayload, and 0L. Continuing the example, it gets 3, true, 1000 and
        // 0.
        new SecurityStatusLogger().onSecurityStatusChanged(3, true, currentTimeMillis, 0L);
    }
}
