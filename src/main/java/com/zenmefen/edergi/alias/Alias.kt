package com.zenmefen.edergi.alias
