package tv.lanbefen.gym.activity.runingzidingyi;

public final class R {
	public final static class dimen {

		public static final int dimen163 = 0x7f080319;

		public static final int dimen1630 = 0x7f08031a;

		public static final int dimen1631 = 0x7f08031b;

		public static final int dimen1632 = 0x7f08031c;

		public static final int dimen1633 = 0x7f08031d;

		public static final int dimen1634 = 0x7f08031e;

		public static final int dimen1635 = 0x7f08031f;

		public static final int dimen1636 = 0x7f080320;

		public static final int dimen1637 = 0x7f080321;

		public static final int dimen1638 = 0x7f080322;

		public static final int dimen1639 = 0x7f080323;

		public static final int dimen164 = 0x7f080324;

		public static final int dimen1640 = 0x7f080325;

		public static final int dimen1641 = 0x7f080326;

		public static final int dimen1642 = 0x7f080327;

		public static final int dimen1643 = 0x7f080328;

		public static final int dimen1644 = 0x7f080329;

		public static final int dimen1645 = 0x7f08032a;

		public static final int dimen1646 = 0x7f08032b;

		public static final int dimen1647 = 0x7f08032c;

		public static final int dimen1648 = 0x7f08032d;

		public static final int dimen1649 = 0x7f08032e;

		public static final int dimen165 = 0x7f08032f;

		public static final int dimen1650 = 0x7f080330;

		public static final int dimen1651 = 0x7f080331;

		public static final int dimen1652 = 0x7f080332;

		public static final int dimen1653 = 0x7f080333;

		public static final int dimen1654 = 0x7f080334;

		public static final int dimen1655 = 0x7f080335;

		public static final int dimen1656 = 0x7f080336;

		public static final int dimen1657 = 0x7f080337;

		public static final int dimen1658 = 0x7f080338;

		public static final int dimen1659 = 0x7f080339;

		public static final int dimen166 = 0x7f08033a;

		public static final int dimen1660 = 0x7f08033b;

		public static final int dimen1661 = 0x7f08033c;

		public static final int dimen1662 = 0x7f08033d;

		public static final int dimen1663 = 0x7f08033e;

		public static final int dimen1664 = 0x7f08033f;

		public static final int dimen1665 = 0x7f080340;

		public static final int dimen1666 = 0x7f080341;

		public static final int dimen1667 = 0x7f080342;

		public static final int dimen1668 = 0x7f080343;

		public static final int dimen1669 = 0x7f080344;

		public static final int dimen167 = 0x7f080345;

		public static final int dimen1670 = 0x7f080346;

		public static final int dimen1671 = 0x7f080347;

		public static final int dimen1672 = 0x7f080348;

		public static final int dimen1673 = 0x7f080349;

		public static final int dimen1674 = 0x7f08034a;

		public static final int dimen1675 = 0x7f08034b;

		public static final int dimen1676 = 0x7f08034c;

		public static final int dimen1677 = 0x7f08034d;

		public static final int dimen1678 = 0x7f08034e;

		public static final int dimen1679 = 0x7f08034f;

		public static final int dimen168 = 0x7f080350;

		public static final int dimen1680 = 0x7f080351;

		public static final int dimen1681 = 0x7f080352;

		public static final int dimen1682 = 0x7f080353;

		public static final int dimen1683 = 0x7f080354;

		public static final int dimen1684 = 0x7f080355;

		public static final int dimen1685 = 0x7f080356;

		public static final int dimen1686 = 0x7f080357;

		public static final int dimen1687 = 0x7f080358;

		public static final int dimen1688 = 0x7f080359;

		public static final int dimen1689 = 0x7f08035a;

		public static final int dimen169 = 0x7f08035b;

		public static final int dimen1690 = 0x7f08035c;

		public static final int dimen1691 = 0x7f08035d;

		public static final int dimen1692 = 0x7f08035e;

		public static final int dimen1693 = 0x7f08035f;

		public static final int dimen1694 = 0x7f080360;

		public static final int dimen1695 = 0x7f080361;

		public static final int dimen1696 = 0x7f080362;

		public static final int dimen1697 = 0x7f080363;

		public static final int dimen1698 = 0x7f080364;

		public static final int dimen1699 = 0x7f080365;

		public static final int dimen17 = 0x7f080366;

		public static final int dimen170 = 0x7f080367;

		public static final int dimen1700 = 0x7f080368;

		public static final int dimen1701 = 0x7f080369;

		public static final int dimen1702 = 0x7f08036a;

		public static final int dimen1703 = 0x7f08036b;

		public static final int dimen1704 = 0x7f08036c;

		public static final int dimen1705 = 0x7f08036d;

		public static final int dimen1706 = 0x7f08036e;

		public static final int dimen1707 = 0x7f08036f;

		public static final int dimen1708 = 0x7f080370;

		public static final int dimen1709 = 0x7f080371;

		public static final int dimen171 = 0x7f080372;

		public static final int dimen1710 = 0x7f080373;

		public static final int dimen1711 = 0x7f080374;

		public static final int dimen1712 = 0x7f080375;

		public static final int dimen1713 = 0x7f080376;

		public static final int dimen1714 = 0x7f080377;

		public static final int dimen1715 = 0x7f080378;

		public static final int dimen1716 = 0x7f080379;

		public static final int dimen1717 = 0x7f08037a;

		public static final int dimen1718 = 0x7f08037b;

		public static final int dimen1719 = 0x7f08037c;

		public static final int dimen172 = 0x7f08037d;

		public static final int dimen1720 = 0x7f08037e;

		public static final int dimen1721 = 0x7f08037f;

		public static final int dimen1722 = 0x7f080380;

		public static final int dimen1723 = 0x7f080381;

		public static final int dimen1724 = 0x7f080382;

		public static final int dimen1725 = 0x7f080383;

		public static final int dimen1726 = 0x7f080384;

		public static final int dimen1727 = 0x7f080385;

		public static final int dimen1728 = 0x7f080386;

		public static final int dimen1729 = 0x7f080387;

		public static final int dimen173 = 0x7f080388;

		public static final int dimen1730 = 0x7f080389;

		public static final int dimen1731 = 0x7f08038a;

		public static final int dimen1732 = 0x7f08038b;

		public static final int dimen1733 = 0x7f08038c;

		public static final int dimen1734 = 0x7f08038d;

		public static final int dimen1735 = 0x7f08038e;

		public static final int dimen1736 = 0x7f08038f;

		public static final int dimen1737 = 0x7f080390;

		public static final int dimen1738 = 0x7f080391;

		public static final int dimen1739 = 0x7f080392;

		public static final int dimen174 = 0x7f080393;

		public static final int dimen1740 = 0x7f080394;

		public static final int dimen1741 = 0x7f080395;

		public static final int dimen1742 = 0x7f080396;

		public static final int dimen1743 = 0x7f080397;

		public static final int dimen1744 = 0x7f080398;

		public static final int dimen1745 = 0x7f080399;

		public static final int dimen1746 = 0x7f08039a;

		public static final int dimen1747 = 0x7f08039b;

		public static final int dimen1748 = 0x7f08039c;

		public static final int dimen1749 = 0x7f08039d;

		public static final int dimen175 = 0x7f08039e;

		public static final int dimen1750 = 0x7f08039f;

		public static final int dimen1751 = 0x7f0803a0;

		public static final int dimen1752 = 0x7f0803a1;

		public static final int dimen1753 = 0x7f0803a2;

		public static final int dimen1754 = 0x7f0803a3;

		public static final int dimen1755 = 0x7f0803a4;

		public static final int dimen1756 = 0x7f0803a5;

		public static final int dimen1757 = 0x7f0803a6;

		public static final int dimen1758 = 0x7f0803a7;

		public static final int dimen1759 = 0x7f0803a8;

		public static final int dimen176 = 0x7f0803a9;

		public static final int dimen1760 = 0x7f0803aa;

		public static final int dimen1761 = 0x7f0803ab;

		public static final int dimen1762 = 0x7f0803ac;

		public static final int dimen1763 = 0x7f0803ad;

		public static final int dimen1764 = 0x7f0803ae;

		public static final int dimen1765 = 0x7f0803af;

		public static final int dimen1766 = 0x7f0803b0;

		public static final int dimen1767 = 0x7f0803b1;

		public static final int dimen1768 = 0x7f0803b2;

		public static final int dimen1769 = 0x7f0803b3;

		public static final int dimen177 = 0x7f0803b4;

		public static final int dimen1770 = 0x7f0803b5;

		public static final int dimen1771 = 0x7f0803b6;

		public static final int dimen1772 = 0x7f0803b7;

		public static final int dimen1773 = 0x7f0803b8;

		public static final int dimen1774 = 0x7f0803b9;

		public static final int dimen1775 = 0x7f0803ba;

		public static final int dimen1776 = 0x7f0803bb;

		public static final int dimen1777 = 0x7f0803bc;

		public static final int dimen1778 = 0x7f0803bd;

		public static final int dimen1779 = 0x7f0803be;

		public static final int dimen178 = 0x7f0803bf;

		public static final int dimen1780 = 0x7f0803c0;

		public static final int dimen1781 = 0x7f0803c1;

		public static final int dimen1782 = 0x7f0803c2;

		public static final int dimen1783 = 0x7f0803c3;

		public static final int dimen1784 = 0x7f0803c4;

		public static final int dimen1785 = 0x7f0803c5;

		public static final int dimen1786 = 0x7f0803c6;

		public static final int dimen1787 = 0x7f0803c7;

		public static final int dimen1788 = 0x7f0803c8;

		public static final int dimen1789 = 0x7f0803c9;

		public static final int dimen179 = 0x7f0803ca;

		public static final int dimen1790 = 0x7f0803cb;

		public static final int dimen1791 = 0x7f0803cc;

		public static final int dimen1792 = 0x7f0803cd;

		public static final int dimen1793 = 0x7f0803ce;

		public static final int dimen1794 = 0x7f0803cf;

		public static final int dimen1795 = 0x7f0803d0;

		public static final int dimen1796 = 0x7f0803d1;

		public static final int dimen1797 = 0x7f0803d2;

		public static final int dimen1798 = 0x7f0803d3;

		public static final int dimen1799 = 0x7f0803d4;

		public static final int dimen18 = 0x7f0803d5;

		public static final int dimen180 = 0x7f0803d6;

		public static final int dimen1800 = 0x7f0803d7;

		public static final int dimen1801 = 0x7f0803d8;

		public static final int dimen1802 = 0x7f0803d9;

		public static final int dimen1803 = 0x7f0803da;

		public static final int dimen1804 = 0x7f0803db;

		public static final int dimen1805 = 0x7f0803dc;

		public static final int dimen1806 = 0x7f0803dd;

		public static final int dimen1807 = 0x7f0803de;

		public static final int dimen1808 = 0x7f0803df;

		public static final int dimen1809 = 0x7f0803e0;

		public static final int dimen181 = 0x7f0803e1;

		public static final int dimen1810 = 0x7f0803e2;

		public static final int dimen1811 = 0x7f0803e3;

		public static final int dimen1812 = 0x7f0803e4;

		public static final int dimen1813 = 0x7f0803e5;

		public static final int dimen1814 = 0x7f0803e6;

		public static final int dimen1815 = 0x7f0803e7;

		public static final int dimen1816 = 0x7f0803e8;

		public static final int dimen1817 = 0x7f0803e9;

		public static final int dimen1818 = 0x7f0803ea;

		public static final int dimen1819 = 0x7f0803eb;

		public static final int dimen182 = 0x7f0803ec;

		public static final int dimen1820 = 0x7f0803ed;

		public static final int dimen1821 = 0x7f0803ee;

		public static final int dimen1822 = 0x7f0803ef;

		public static final int dimen1823 = 0x7f0803f0;

		public static final int dimen1824 = 0x7f0803f1;

		public static final int dimen1825 = 0x7f0803f2;

		public static final int dimen1826 = 0x7f0803f3;

		public static final int dimen1827 = 0x7f0803f4;

		public static final int dimen1828 = 0x7f0803f5;

		public static final int dimen1829 = 0x7f0803f6;

		public static final int dimen183 = 0x7f0803f7;

		public static final int dimen1830 = 0x7f0803f8;

		public static final int dimen1831 = 0x7f0803f9;

		public static final int dimen1832 = 0x7f0803fa;

		public static final int dimen1833 = 0x7f0803fb;

		public static final int dimen1834 = 0x7f0803fc;

		public static final int dimen1835 = 0x7f0803fd;

		public static final int dimen1836 = 0x7f0803fe;

		public static final int dimen1837 = 0x7f0803ff;

		public static final int dimen1838 = 0x7f080400;

		public static final int dimen1839 = 0x7f080401;

		public static final int dimen184 = 0x7f080402;

		public static final int dimen1840 = 0x7f080403;

		public static final int dimen1841 = 0x7f080404;

		public static final int dimen1842 = 0x7f080405;

		public static final int dimen1843 = 0x7f080406;

		public static final int dimen1844 = 0x7f080407;

		public static final int dimen1845 = 0x7f080408;

		public static final int dimen1846 = 0x7f080409;

		public static final int dimen1847 = 0x7f08040a;

		public static final int dimen1848 = 0x7f08040b;

		public static final int dimen1849 = 0x7f08040c;

		public static final int dimen185 = 0x7f08040d;

		public static final int dimen1850 = 0x7f08040e;

		public static final int dimen1851 = 0x7f08040f;

		public static final int dimen1852 = 0x7f080410;

		public static final int dimen1853 = 0x7f080411;

		public static final int dimen1854 = 0x7f080412;

		public static final int dimen1855 = 0x7f080413;

		public static final int dimen1856 = 0x7f080414;

		public static final int dimen1857 = 0x7f080415;

		public static final int dimen1858 = 0x7f080416;

		public static final int dimen1859 = 0x7f080417;

		public static final int dimen186 = 0x7f080418;

		public static final int dimen1860 = 0x7f080419;

		public static final int dimen1861 = 0x7f08041a;

		public static final int dimen1862 = 0x7f08041b;

		public static final int dimen1863 = 0x7f08041c;

		public static final int dimen1864 = 0x7f08041d;

		public static final int dimen1865 = 0x7f08041e;

		public static final int dimen1866 = 0x7f08041f;

		public static final int dimen1867 = 0x7f080420;

		public static final int dimen1868 = 0x7f080421;

		public static final int dimen1869 = 0x7f080422;

		public static final int dimen187 = 0x7f080423;

		public static final int dimen1870 = 0x7f080424;

		public static final int dimen1871 = 0x7f080425;

		public static final int dimen1872 = 0x7f080426;

		public static final int dimen1873 = 0x7f080427;

		public static final int dimen1874 = 0x7f080428;

		public static final int dimen1875 = 0x7f080429;

		public static final int dimen1876 = 0x7f08042a;

		public static final int dimen1877 = 0x7f08042b;

		public static final int dimen1878 = 0x7f08042c;

		public static final int dimen1879 = 0x7f08042d;

		public static final int dimen188 = 0x7f08042e;

		public static final int dimen1880 = 0x7f08042f;

		public static final int dimen1881 = 0x7f080430;

		public static final int dimen1882 = 0x7f080431;

		public static final int dimen1883 = 0x7f080432;

		public static final int dimen1884 = 0x7f080433;

		public static final int dimen1885 = 0x7f080434;

		public static final int dimen1886 = 0x7f080435;

		public static final int dimen1887 = 0x7f080436;

		public static final int dimen1888 = 0x7f080437;

		public static final int dimen1889 = 0x7f080438;

		public static final int dimen189 = 0x7f080439;

		public static final int dimen1890 = 0x7f08043a;

		public static final int dimen1891 = 0x7f08043b;

		public static final int dimen1892 = 0x7f08043c;

		public static final int dimen1893 = 0x7f08043d;

		public static final int dimen1894 = 0x7f08043e;

		public static final int dimen1895 = 0x7f08043f;

		public static final int dimen1896 = 0x7f080440;

		public static final int dimen1897 = 0x7f080441;

		public static final int dimen1898 = 0x7f080442;

		public static final int dimen1899 = 0x7f080443;

		public static final int dimen19 = 0x7f080444;

		public static final int dimen190 = 0x7f080445;

		public static final int dimen1900 = 0x7f080446;

		public static final int dimen1901 = 0x7f080447;

		public static final int dimen1902 = 0x7f080448;

		public static final int dimen1903 = 0x7f080449;

		public static final int dimen1904 = 0x7f08044a;

		public static final int dimen1905 = 0x7f08044b;

		public static final int dimen1906 = 0x7f08044c;

		public static final int dimen1907 = 0x7f08044d;

		public static final int dimen1908 = 0x7f08044e;

		public static final int dimen1909 = 0x7f08044f;

		public static final int dimen191 = 0x7f080450;

		public static final int dimen1910 = 0x7f080451;

		public static final int dimen1911 = 0x7f080452;

		public static final int dimen1912 = 0x7f080453;

		public static final int dimen1913 = 0x7f080454;

		public static final int dimen1914 = 0x7f080455;

		public static final int dimen1915 = 0x7f080456;

		public static final int dimen1916 = 0x7f080457;

		public static final int dimen1917 = 0x7f080458;

		public static final int dimen1918 = 0x7f080459;

		public static final int dimen1919 = 0x7f08045a;

		public static final int dimen192 = 0x7f08045b;

		public static final int dimen1920 = 0x7f08045c;

		public static final int dimen1921 = 0x7f08045d;

		public static final int dimen1922 = 0x7f08045e;

		public static final int dimen1923 = 0x7f08045f;

		public static final int dimen1924 = 0x7f080460;

		public static final int dimen1925 = 0x7f080461;

		public static final int dimen1926 = 0x7f080462;

		public static final int dimen1927 = 0x7f080463;

		public static final int dimen1928 = 0x7f080464;

		public static final int dimen1929 = 0x7f080465;

		public static final int dimen193 = 0x7f080466;

		public static final int dimen1930 = 0x7f080467;

		public static final int dimen1931 = 0x7f080468;

		public static final int dimen1932 = 0x7f080469;

		public static final int dimen1933 = 0x7f08046a;

		public static final int dimen1934 = 0x7f08046b;

		public static final int dimen1935 = 0x7f08046c;

		public static final int dimen1936 = 0x7f08046d;

		public static final int dimen1937 = 0x7f08046e;

		public static final int dimen1938 = 0x7f08046f;

		public static final int dimen1939 = 0x7f080470;

		public static final int dimen194 = 0x7f080471;

		public static final int dimen1940 = 0x7f080472;

		public static final int dimen1941 = 0x7f080473;

		public static final int dimen1942 = 0x7f080474;

		public static final int dimen1943 = 0x7f080475;

		public static final int dimen1944 = 0x7f080476;

		public static final int dimen1945 = 0x7f080477;

		public static final int dimen1946 = 0x7f080478;

		public static final int dimen1947 = 0x7f080479;

		public static final int dimen1948 = 0x7f08047a;

		public static final int dimen1949 = 0x7f08047b;

		public static final int dimen195 = 0x7f08047c;

		public static final int dimen1950 = 0x7f08047d;

		public static final int dimen1951 = 0x7f08047e;

		public static final int dimen1952 = 0x7f08047f;

		public static final int dimen1953 = 0x7f080480;

		public static final int dimen1954 = 0x7f080481;

		public static final int dimen1955 = 0x7f080482;

		public static final int dimen1956 = 0x7f080483;

		public static final int dimen1957 = 0x7f080484;

		public static final int dimen1958 = 0x7f080485;

		public static final int dimen1959 = 0x7f080486;

		public static final int dimen196 = 0x7f080487;

		public static final int dimen1960 = 0x7f080488;

		public static final int dimen1961 = 0x7f080489;

		public static final int dimen1962 = 0x7f08048a;

		public static final int dimen1963 = 0x7f08048b;

		public static final int dimen1964 = 0x7f08048c;

		public static final int dimen1965 = 0x7f08048d;

		public static final int dimen1966 = 0x7f08048e;

		public static final int dimen1967 = 0x7f08048f;

		public static final int dimen1968 = 0x7f080490;

		public static final int dimen1969 = 0x7f080491;

		public static final int dimen197 = 0x7f080492;

		public static final int dimen1970 = 0x7f080493;

		public static final int dimen1971 = 0x7f080494;

		public static final int dimen1972 = 0x7f080495;

		public static final int dimen1973 = 0x7f080496;

		public static final int dimen1974 = 0x7f080497;

		public static final int dimen1975 = 0x7f080498;

		public static final int dimen1976 = 0x7f080499;

		public static final int dimen1977 = 0x7f08049a;

		public static final int dimen1978 = 0x7f08049b;

		public static final int dimen1979 = 0x7f08049c;

		public static final int dimen198 = 0x7f08049d;

		public static final int dimen1980 = 0x7f08049e;

		public static final int dimen1981 = 0x7f08049f;

		public static final int dimen1982 = 0x7f0804a0;

		public static final int dimen1983 = 0x7f0804a1;

		public static final int dimen1984 = 0x7f0804a2;

		public static final int dimen1985 = 0x7f0804a3;

		public static final int dimen1986 = 0x7f0804a4;

		public static final int dimen1987 = 0x7f0804a5;

		public static final int dimen1988 = 0x7f0804a6;

		public static final int dimen1989 = 0x7f0804a7;

		public static final int dimen199 = 0x7f0804a8;

		public static final int dimen1990 = 0x7f0804a9;

		public static final int dimen1991 = 0x7f0804aa;

		public static final int dimen1992 = 0x7f0804ab;

		public static final int dimen1993 = 0x7f0804ac;

		public static final int dimen1994 = 0x7f0804ad;

		public static final int dimen1995 = 0x7f0804ae;

		public static final int dimen1996 = 0x7f0804af;

		public static final int dimen1997 = 0x7f0804b0;

		public static final int dimen1998 = 0x7f0804b1;

		public static final int dimen1999 = 0x7f0804b2;

		public static final int dimen2 = 0x7f0804b3;

		public static final int dimen20 = 0x7f0804b4;

		public static final int dimen200 = 0x7f0804b5;

		public static final int dimen2000 = 0x7f0804b6;

		public static final int dimen201 = 0x7f0804b7;

		public static final int dimen202 = 0x7f0804b8;

		public static final int dimen203 = 0x7f0804b9;

		public static final int dimen204 = 0x7f0804ba;

		public static final int dimen205 = 0x7f0804bb;

		public static final int dimen206 = 0x7f0804bc;

		public static final int dimen207 = 0x7f0804bd;

		public static final int dimen208 = 0x7f0804be;

		public static final int dimen209 = 0x7f0804bf;

		public static final int dimen21 = 0x7f0804c0;

		public static final int dimen210 = 0x7f0804c1;

		public static final int dimen211 = 0x7f0804c2;

		public static final int dimen212 = 0x7f0804c3;

		public static final int dimen213 = 0x7f0804c4;

		public static final int dimen214 = 0x7f0804c5;

		public static final int dimen215 = 0x7f0804c6;

		public static final int dimen216 = 0x7f0804c7;

		public static final int dimen217 = 0x7f0804c8;

		public static final int dimen218 = 0x7f0804c9;

		public static final int dimen219 = 0x7f0804ca;

		public static final int dimen22 = 0x7f0804cb;

		public static final int dimen220 = 0x7f0804cc;

		public static final int dimen221 = 0x7f0804cd;

		public static final int dimen222 = 0x7f0804ce;

		public static final int dimen223 = 0x7f0804cf;

		public static final int dimen224 = 0x7f0804d0;

		public static final int dimen225 = 0x7f0804d1;

		public static final int dimen226 = 0x7f0804d2;

		public static final int dimen227 = 0x7f0804d3;

		public static final int dimen228 = 0x7f0804d4;

		public static final int dimen229 = 0x7f0804d5;

		public static final int dimen23 = 0x7f0804d6;

		public static final int dimen230 = 0x7f0804d7;

		public static final int dimen231 = 0x7f0804d8;

		public static final int dimen232 = 0x7f0804d9;

		public static final int dimen233 = 0x7f0804da;

		public static final int dimen234 = 0x7f0804db;

		public static final int dimen235 = 0x7f0804dc;

		public static final int dimen236 = 0x7f0804dd;

		public static final int dimen237 = 0x7f0804de;

		public static final int dimen238 = 0x7f0804df;

		public static final int dimen239 = 0x7f0804e0;

		public static final int dimen24 = 0x7f0804e1;

		public static final int dimen240 = 0x7f0804e2;

		public static final int dimen241 = 0x7f0804e3;

		public static final int dimen242 = 0x7f0804e4;

		public static final int dimen243 = 0x7f0804e5;

		public static final int dimen244 = 0x7f0804e6;

		public static final int dimen245 = 0x7f0804e7;

		public static final int dimen246 = 0x7f0804e8;

		public static final int dimen247 = 0x7f0804e9;

		public static final int dimen248 = 0x7f0804ea;

		public static final int dimen249 = 0x7f0804eb;

		public static final int dimen25 = 0x7f0804ec;

		public static final int dimen250 = 0x7f0804ed;

		public static final int dimen251 = 0x7f0804ee;

		public static final int dimen252 = 0x7f0804ef;

		public static final int dimen253 = 0x7f0804f0;

		public static final int dimen254 = 0x7f0804f1;

		public static final int dimen255 = 0x7f0804f2;

		public static final int dimen256 = 0x7f0804f3;

		public static final int dimen257 = 0x7f0804f4;

		public static final int dimen258 = 0x7f0804f5;

		public static final int dimen259 = 0x7f0804f6;

		public static final int dimen26 = 0x7f0804f7;

		public static final int dimen260 = 0x7f0804f8;

		public static final int dimen261 = 0x7f0804f9;

		public static final int dimen262 = 0x7f0804fa;

		public static final int dimen263 = 0x7f0804fb;

		public static final int dimen264 = 0x7f0804fc;

		public static final int dimen265 = 0x7f0804fd;

		public static final int dimen266 = 0x7f0804fe;

		public static final int dimen267 = 0x7f0804ff;

		public static final int dimen268 = 0x7f080500;
	}
}
